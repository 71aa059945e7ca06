/*
 * Wraps a list of search result rows, each holding content, id, main image, media, media type,
 * remark count, title and user id as private strings with plain getters and setters.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class SearchMemberData
{

	/**
	 * Private and null until setResult is called; the getter returns the same list.
	 */
	private List<result> result;

	public List<result> getResult()
	{
		return result;
	}

	public void setResult(List<result> result)
	{
		this.result = result;
	}

	/**
	 * Non-static inner class, created through a SearchMemberData instance; every field starts as
	 * an empty string, so getters return non-null until a setter passes null.
	 */
	public class result
	{
		private String content = "";
		private String id = "";
		private String mainImage = "";
		private String media = "";
		private String mediaType = "";
		/**
		 * The remark count is kept as a String, so callers must parse it to get a number.
		 */
		private String remarkCount = "";
		private String title = "";
		private String userId = "";

		public String getContent()
		{
			return content;
		}

		public String getId()
		{
			return id;
		}

		public String getMainImage()
		{
			return mainImage;
		}

		public String getMedia()
		{
			return media;
		}

		public String getMediaType()
		{
			return mediaType;
		}

		public String getRemarkCount()
		{
			return remarkCount;
		}

		public String getTitle()
		{
			return title;
		}

		public String getUserId()
		{
			return userId;
		}

		public void setContent(String content)
		{
			this.content = content;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public void setMainImage(String mainImage)
		{
			this.mainImage = mainImage;
		}

		public void setMedia(String media)
		{
			this.media = media;
		}

		public void setMediaType(String mediaType)
		{
			this.mediaType = mediaType;
		}

		public void setRemarkCount(String remarkCount)
		{
			this.remarkCount = remarkCount;
		}

		public void setTitle(String title)
		{
			this.title = title;
		}

		public void setUserId(String userId)
		{
			this.userId = userId;
		}
	}
}
