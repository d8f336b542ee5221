/*
 * Makes the build's single adapter on the first getSDK and returns that same instance afterwards;
 * the tests swap or clear the field by reflection.
 */
package com.meldelia.wuhujiang.platform;

import com.meldelia.wuhujiang.youai.platform.ChannelQiTianBaiDuPlatform;

/**
 * Holds the channel adapter of this build.
 */
public class SDKGameManager {
	private static SDKAbstract sdk;

	public static SDKAbstract getSDK() {
		if (sdk == null) {
			sdk = new ChannelQiTianBaiDuPlatform();
		}
		return sdk;
	}
}
