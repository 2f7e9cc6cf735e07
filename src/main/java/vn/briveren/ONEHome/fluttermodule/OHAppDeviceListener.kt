package vn.briveren.ONEHome.fluttermodule

import org.json.JSONObject

/**
 * Only onError must be implemented. The success callbacks default to empty bodies, so a success
 * the caller did not override is silently dropped.
 */
interface OHAppDeviceListener {
    /**
     * Called when operation completes successfully with result data.
     *
     * @param result result data
     */
    fun onSuccess(result: Any) {}

    /**
     * Called when operation completes successfully with JsonObject (org.json).
     *
     * @param result JSONObject from org.json library
     */
    fun onJsonSuccess(result: JSONObject) {}

    /**
     * Called when operation completes successfully with List of JSONObject.
     *
     * @param results List of JSONObject
     */
    fun onSuccess(results: List<JSONObject>) {}

    /**
     * Called when operation fails
     */
    fun onError(error: Error)
}
