package unnamed;

// how ImageTarget fits a loaded picture
public enum ImageMode {
	arg2, arg3
}
