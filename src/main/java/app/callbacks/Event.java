/*
 * Class with no members; EventTarget and EventRelay pass its instances along.
 */
package app.callbacks;

public class Event {
}
