package vn.briveren.camera.ohcameracore

/**
 * Interface callback cho các thao tác bất đồng bộ của plugin.
 * [T] là kiểu dữ liệu trả về khi thao tác thành công.
 */
interface OHCameraCallback<in T> {
    /**
     * T is contravariant, so a callback typed for Any accepts any result type.
     */
    fun onSuccess(result: T)
    fun onError(error: OHError)
}
