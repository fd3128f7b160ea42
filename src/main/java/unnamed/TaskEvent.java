/*
 * Three event names a task can report: downing, error and update.
 */
package unnamed;

public enum TaskEvent {
	downing, error, update
}
