package unnamed;

// what a comment row shows (CommentItemView)
public interface Comment {
	String getAvatarUrl();

	String getContent();

	String getSubject();

	String getAuthor();

	String getTime();
}
