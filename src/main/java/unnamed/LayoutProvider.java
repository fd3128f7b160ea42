/*
 * Adds nothing to ViewFactory; its static getInstance still returns the shared ViewFactory.
 */
package unnamed;

public class LayoutProvider extends ViewFactory {
}
