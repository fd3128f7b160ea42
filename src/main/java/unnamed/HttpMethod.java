/*
 * The two request methods HttpRequest knows; a new request uses Get.
 */
package unnamed;

public enum HttpMethod {
	Get, Post
}
