// Stand-in for the Sinch Android SDK: a type that the listeners are handed.
package com.sinch.android.rtc.messaging;

public class MessageFailureInfo
{
}
