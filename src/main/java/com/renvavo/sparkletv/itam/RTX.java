package com.renvavo.sparkletv.itam;

import com.renvavo.sparkletv.UI.SplashRTX;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the DNS JSON response into RTXModle entries.
 */
public class RTX
{

	/**
	 * Replaces dnsList's entries only when the whole response parses; on a JSONException it keeps
	 * the entries it had.
	 */
	public static void pushDNS(RTXArry dnsList, String jsonText)
	{
    RTXArry<RTXModle> parsed = new RTXArry<>();
    try {
    JSONObject wholeObject = new JSONObject(jsonText);
    // JSON keys come from the native library, not literals.
    JSONArray jsonarray = wholeObject.getJSONArray(SplashRTX.nativeDecryptName("e182edbcda8d1c33fc94ff0e0b41488a"));
    for (int i = 0; i < jsonarray.length(); i++) {
         JSONObject jsonobject = jsonarray.getJSONObject(i);
         // getString throws if a key is missing, which ends the whole loop before dnsList changes.
         String DNSName = jsonobject.getString(SplashRTX.nativeDecryptName("6545ef1ee287b9e5a8723c37f92844f0"));
         String DNSUrl = jsonobject.getString(SplashRTX.nativeDecryptName("144e67f0d833c90b24f0263957770197"));
        RTXModle entry = new RTXModle();

       entry.DNSName = DNSName;
       entry.DNSUrl = DNSUrl;
       parsed.add(entry);
         }
    dnsList.clear();
    dnsList.addAll(parsed);
       } catch (JSONException j) {
       j.printStackTrace();
         }
	}
}
