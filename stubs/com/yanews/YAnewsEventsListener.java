// Stand-in for the own sign-in and billing SDK: receives its login and pay events.
package com.yanews;

import android.content.Intent;

public interface YAnewsEventsListener {
	void onEventDispatch(int code, Intent data);
}
