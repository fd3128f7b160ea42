/*
 * Three action kinds; their ordinals follow the order declared here.
 */
package unnamed;

public enum ActionType {
	activity, action, web
}
