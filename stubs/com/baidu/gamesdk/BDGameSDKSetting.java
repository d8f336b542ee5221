// Stand-in for the Baidu game SDK (sign-in, billing, ads): the settings that init takes.
package com.baidu.gamesdk;

public class BDGameSDKSetting {
	public enum Domain { RELEASE }

	public enum Orientation { PORTRAIT }

	private int appId;
	private Domain domain;
	private Orientation orientation;

	public void setAppID(int appId) {
		this.appId = appId;
	}

	/** The stand-in checks no key. */
	public void setAppKey(String appKey) {
	}

	public void setDomain(Domain domain) {
		this.domain = domain;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}

	@Override
	public String toString() {
		return "appId=" + appId + " domain=" + domain + " orientation=" + orientation;
	}
}
