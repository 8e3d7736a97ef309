// Stand-in for the Sinch Android SDK: a type that the listeners are handed.
package com.sinch.android.rtc.calling;

public class CallClient
{
}
