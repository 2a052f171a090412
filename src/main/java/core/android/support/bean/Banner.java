/*
 * Serializable holder for a banner's title and url strings.
 */
package core.android.support.bean;

import java.io.Serializable;

public class Banner implements Serializable {
	private static final long serialVersionUID = -4941758624588434746L;
	public String title;
	public String url;
}
