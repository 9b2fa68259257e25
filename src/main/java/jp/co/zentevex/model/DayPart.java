package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * A time window of the day, such as a lunch time, with its start and end as received.
 */
public class DayPart {
    @SerializedName("id")
    private String id;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }
}
