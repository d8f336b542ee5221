// Stand-in for the Cocos2d-x Lua bridge: logs the call that would reach the Lua function.
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Its call never reaches Lua and always returns 0, while the engine's native method runs the Lua
 * function and returns that function's result.
 */
public class Cocos2dxLuaJavaBridge {

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("Cocos2dxLuaJavaBridge", "callLuaFunctionWithString " + luaFunctionId + " " + value);
		return 0;
	}
}
