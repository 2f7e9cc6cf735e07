package vn.briveren.ONEHome.data.model

/**
 * Every total defaults to null, so an unreported value stays distinct from zero.
 */
data class StatisticInfo(
    /**
     * Tổng dung lượng lưu trữ hình ảnh
     */
    var totalByte: Long? = null,
    /**
     * Tổng số lượng lưu trữ hình ảnh
     */
    var totalPackage: Long? = null,
    /**
     * Tổng dung lượng lưu trữ trên thẻ nhớ
     */
    var totalBytePs: Long? = null,
    /**
     * Tổng số lượng lưu trữ trên thẻ nhớ
     */
    var totalPackagePs: Long? = null
)
