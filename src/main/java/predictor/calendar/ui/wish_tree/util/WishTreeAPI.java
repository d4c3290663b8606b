/*
 * Holds the wish tree's server endpoint, its image base URL and a config key as constants.
 */
package predictor.calendar.ui.wish_tree.util;

public class WishTreeAPI {
	public static final String baseUrl = "http://wish.example:8099/WishHandler.ashx";
	public static final String baseUrlImg = "http://wish.example:8099/IMG/";
	public static final String WISH_TREE_CONFIG = "wish_tree_config";
}
