/*
 * Declares the data access for member sharing: adding, listing, reading, updating, deleting and
 * renaming members, sharing rules, sharable devices, the home's name and the user's sharing mode.
 * All methods except one return an RxJava Single, so their work starts only when subscribed.
 * getSharableDevices is a suspend function that returns its list directly.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.repository

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeMemberInfoRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteMemberRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface MemberSharingRepository {

    suspend fun getSharableDevices(page: Int, size: Int): List<DeviceResponse>

    fun getHomeNameById(currentHomeId: Long): Single<String>

    fun shareMember(addMemberRequest: AddMemberRequest)
            : Single<DataResponse<MemberSharedResponse>>

    fun getMembersFromHome(query: String, page: Int, size: Int, sort: String)
            : Single<DataResponse<RuleDataResponse<MemberSharedResponse>>>

    fun deleteMember(deleteMemberRequest: DeleteMemberRequest): Single<Unit>

    fun updateMemberInfo(memberId: Long, changeMemberInfoRequest: ChangeMemberInfoRequest)
            : Single<DataResponse<MemberSharedResponse>>

    fun getMemberDetail(memberId: Long)
            : Single<DataResponse<MemberSharedResponse>>

    /**
     * The page is nullable. MemberSharingRepositoryImpl forwards it unchanged with a fixed size of
     * 10, so callers choose only the filter and the page.
     */
    fun getRules(query: String, page: Int?): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    fun changeUserName(changeNicknameMemberRequest: ChangeMemberInfoRequest)
            : Single<DataResponse<MemberSharedResponse>>

    fun getSharingMode(userId: Long, currentHomeId: Long): Single<Int>
}
