// Stand-in for an event handed to a receiver.
package events;

public class Event {
}
