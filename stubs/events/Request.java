// Stand-in for a request handed to a receiver.
package events;

public class Request {
}
