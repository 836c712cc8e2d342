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
	 * Replaces drBrand's entries only when the whole response parses; on a JSONException it keeps
	 * the entries it had.
	 */
	public static void pushDNS(RTXArry drBrand, String conTXT)
	{
    RTXArry<RTXModle> parsed = new RTXArry<>();
    try {
    JSONObject wholeObject = new JSONObject(conTXT);
    // JSON keys come from the native library, not literals.
    JSONArray jsonarray = wholeObject.getJSONArray(SplashRTX.nativeDecryptName("e182edbcda8d1c33fc94ff0e0b41488a"));
    for (int i = 0; i < jsonarray.length(); i++) {
         JSONObject jsonobject = jsonarray.getJSONObject(i);
         // getString throws if a key is missing, which ends the whole loop before drBrand changes.
         String DNSName = jsonobject.getString(SplashRTX.nativeDecryptName("6545ef1ee287b9e5a8723c37f92844f0"));
         String DNSUrl = jsonobject.getString(SplashRTX.nativeDecryptName("144e67f0d833c90b24f0263957770197"));
        RTXModle pushDNS = new RTXModle();

       pushDNS.DNSName = DNSName;
       pushDNS.DNSUrl = DNSUrl;
       parsed.add(pushDNS);
         }
    drBrand.clear();
    drBrand.addAll(parsed);
       } catch (JSONException j) {
       j.printStackTrace();
         }
	}
}
