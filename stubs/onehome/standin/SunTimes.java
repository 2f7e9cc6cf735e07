/*
 * Part of the stand-in for the app's REST back end (see BackEndStandIn): the back end's "sunrise-sunset" answer,
 * worked out from the request's latitude, longitude and date with the standard sunrise equation (solar zenith
 * 90.833 degrees), as {hour, minute} in this machine's time zone. Where the sun does not rise or set that day the
 * value is null.
 */
package onehome.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

final class SunTimes {
    private SunTimes() {
    }

    static JsonElement at(double latitude, double longitude, long dateMillis, boolean sunrise) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = Instant.ofEpochMilli(dateMillis).atZone(zone).toLocalDate();
        int n = day.getDayOfYear();
        double lngHour = longitude / 15.0;
        double t = n + ((sunrise ? 6 : 18) - lngHour) / 24.0;
        double m = 0.9856 * t - 3.289;
        double l = normalize(m + 1.916 * sin(m) + 0.020 * sin(2 * m) + 282.634, 360);
        double ra = normalize(Math.toDegrees(Math.atan(0.91764 * tan(l))), 360);
        ra += Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90;
        ra /= 15;
        double sinDec = 0.39782 * sin(l);
        double cosDec = Math.cos(Math.asin(sinDec));
        double cosH = (cos(90.833) - sinDec * sin(latitude)) / (cosDec * cos(latitude));
        if (cosH > 1 || cosH < -1) return JsonNull.INSTANCE;
        double h = sunrise ? 360 - Math.toDegrees(Math.acos(cosH)) : Math.toDegrees(Math.acos(cosH));
        h /= 15;
        double localMean = h + ra - 0.06571 * t - 6.622;
        double utcHours = normalize(localMean - lngHour, 24);
        int minutes = (int) Math.round(utcHours * 60);
        ZonedDateTime utc = day.atStartOfDay(ZoneOffset.UTC).plusMinutes(minutes);
        ZonedDateTime local = utc.withZoneSameInstant(zone);
        JsonObject o = new JsonObject();
        o.addProperty("hour", local.getHour());
        o.addProperty("minute", local.getMinute());
        return o;
    }

    private static double normalize(double v, double range) {
        double r = v % range;
        return r < 0 ? r + range : r;
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    private static double tan(double degrees) {
        return Math.tan(Math.toRadians(degrees));
    }
}
