/*
 * Carries a date string as a state-sensor list header row.
 */
package vn.briveren.ONEHome.data.model

class DateTimeInStateSensor(var date: String) : BaseModelStateSensor() {
    override val modelType: Int get() {
        return 0
    }

}
