/*
 * Holds one tutorial step as read by Gson: a rectangle given by x, y, width and height, plus a
 * message and an optional title, with value equality over all six fields.
 */
package vn.briveren.ONEHome.fluttermodule.data

import com.google.gson.annotations.SerializedName

class OHTutorialStep {

    @SerializedName("x") var positionX: Float = 0f
    @SerializedName("y") var positionY: Float = 0f
    @SerializedName("width") var width: Float = 0f
    @SerializedName("height") var height: Float = 0f
    /**
     * Because message is lateinit, reading it before it is set, as equals, hashCode and toString
     * do, throws UninitializedPropertyAccessException.
     */
    @SerializedName("message") lateinit var message: String
    @SerializedName("title") var title: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OHTutorialStep) return false

        // Using compareTo rather than == makes NaN equal NaN and 0.0f differ from -0.0f, which
        // matches Float.hashCode, so equal steps hash alike.
        if (positionX.compareTo(other.positionX) != 0) return false
        if (positionY.compareTo(other.positionY) != 0) return false
        if (width.compareTo(other.width) != 0) return false
        if (height.compareTo(other.height) != 0) return false
        if (message != other.message) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionX.hashCode()
        result = 31 * result + positionY.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OHTutorialStep(x=$positionX, y=$positionY, width=$width, height=$height, message=$message, title=$title)"
    }
}
