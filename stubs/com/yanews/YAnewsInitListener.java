// Stand-in for the own sign-in and billing SDK: told when init ends.
package com.yanews;

public interface YAnewsInitListener {
	void onFinish(int code, String content);
}
