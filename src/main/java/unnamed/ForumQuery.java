/*
 * A Forum subtype that adds no fields or behavior of its own.
 */
package unnamed;

public class ForumQuery extends Forum {
}
