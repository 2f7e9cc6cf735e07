// Stand-in for the cloud SDK's ThingTimerBuilder (com.calverex.smart.android.device.builder.ThingTimerBuilder):
// a timer to add: its category (taskName), device, action ({"dps":{id: value},"time":"HH:mm"}),
// repeat days (loops), alias, state and whether it pushes a notification.
package com.calverex.smart.android.device.builder;

import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;

public class ThingTimerBuilder {
    public static final int STATUS_OPEN = 1;

    public final String taskName;
    public final String devId;
    public final TimerDeviceTypeEnum deviceType;
    public final String actions;
    public final String loops;
    public final String aliasName;
    public final int status;
    public final boolean appPush;

    private ThingTimerBuilder(Builder b) {
        taskName = b.taskName;
        devId = b.devId;
        deviceType = b.deviceType;
        actions = b.actions;
        loops = b.loops;
        aliasName = b.aliasName;
        status = b.status;
        appPush = b.appPush;
    }

    public static class Builder {
        private String taskName;
        private String devId;
        private TimerDeviceTypeEnum deviceType;
        private String actions;
        private String loops;
        private String aliasName;
        private int status;
        private boolean appPush;

        public Builder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public Builder devId(String devId) {
            this.devId = devId;
            return this;
        }

        public Builder deviceType(TimerDeviceTypeEnum deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder actions(String actions) {
            this.actions = actions;
            return this;
        }

        public Builder loops(String loops) {
            this.loops = loops;
            return this;
        }

        public Builder aliasName(String aliasName) {
            this.aliasName = aliasName;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder appPush(boolean appPush) {
            this.appPush = appPush;
            return this;
        }

        public ThingTimerBuilder build() {
            return new ThingTimerBuilder(this);
        }
    }
}
