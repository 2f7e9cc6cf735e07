/*
 * Declares an empty singleton object named DayOfWeek.
 */
package vn.briveren.ONEHome.utils.view.datepicker

object DayOfWeek
