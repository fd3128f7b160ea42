package unnamed;

import java.util.HashMap;

// a zero-length span marking where an open tag began, with that tag's attributes
public class TagMarker {
	HashMap attributes = new HashMap();
}
