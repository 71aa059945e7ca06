/*
 * Wraps a list of member rows, each holding city, head image URL, motto, nick name and shouzimu
 * strings behind private fields with plain getters and setters.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class GroupMemberData
{

	/**
	 * Private and null until setResult is called; getResult returns the same list without copying.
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
	 * Non-static inner class, so a row is created through a GroupMemberData instance; every string
	 * starts as an empty string rather than null, so getters return non-null values unless a
	 * setter is given null.
	 */
	public class result
	{
		private String city = "";
		private String headImageUrl = "";
		private String motto = "";
		private String nickName = "";
		private String shouzimu = "";

		public String getCity()
		{
			return city;
		}

		public String getHeadImageUrl()
		{
			return headImageUrl;
		}

		public String getMotto()
		{
			return motto;
		}

		public String getNickName()
		{
			return nickName;
		}

		public String getShouzimu()
		{
			return shouzimu;
		}

		public void setCity(String city)
		{
			this.city = city;
		}

		public void setHeadImageUrl(String headImageUrl)
		{
			this.headImageUrl = headImageUrl;
		}

		public void setMotto(String motto)
		{
			this.motto = motto;
		}

		public void setNickName(String nickName)
		{
			this.nickName = nickName;
		}

		public void setShouzimu(String shouzimu)
		{
			this.shouzimu = shouzimu;
		}
	}
}
