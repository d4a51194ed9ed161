// Stand-in for a camera event handed to a consumer.
package cache;

public class CameraEvent {
}
