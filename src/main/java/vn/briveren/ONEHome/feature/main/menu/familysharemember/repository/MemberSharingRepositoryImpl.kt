/*
 * Implements MemberSharingRepository in two ways. Member, rule and device calls are delegated to
 * the ApplicationServices network client, and the home-name and sharing-mode lookups go to
 * AppDatabase DAOs. Most methods return the client's Single unchanged, which leaves scheduling and
 * error handling to the subscriber. getSharableDevices is the exception, because it switches to
 * Dispatchers.IO itself.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.repository

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeMemberInfoRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteMemberRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

class MemberSharingRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase
) : MemberSharingRepository {

    override fun shareMember(addMemberRequest: AddMemberRequest): Single<DataResponse<MemberSharedResponse>> {
        return this.applicationServices.shareMember(addMemberRequest)
    }

    override fun getMembersFromHome(
        query: String,
        page: Int,
        size: Int,
        sort: String
    ): Single<DataResponse<RuleDataResponse<MemberSharedResponse>>> {
        return this.applicationServices.getMembersFromHome(query, page, size, sort)
    }

    override fun deleteMember(deleteMemberRequest: DeleteMemberRequest): Single<Unit> {
        return this.applicationServices.deleteMember(deleteMemberRequest)
    }

    override fun updateMemberInfo(
        memberId: Long,
        changeMemberInfoRequest: ChangeMemberInfoRequest
    ): Single<DataResponse<MemberSharedResponse>> {
        // The interface's updateMemberInfo maps to the client's updateInfoMember, with memberId
        // and the request forwarded unchanged.
        return this.applicationServices.updateInfoMember(memberId, changeMemberInfoRequest)
    }

    override fun getMemberDetail(memberId: Long): Single<DataResponse<MemberSharedResponse>> {
        return this.applicationServices.getDetailMember(memberId)
    }

    override fun getRules(query: String, page: Int?): Single<DataResponse<RuleDataResponse<RuleDevicesResponse>>> {
        // Only this method fixes paging and sorting: 10 items per page, sorted by created in
        // descending order. A null page is passed to the client as null.
        return this.applicationServices.getListRule(query, page, 10, "created,desc")
    }

    override fun changeUserName(changeNicknameMemberRequest: ChangeMemberInfoRequest):
            Single<DataResponse<MemberSharedResponse>> {
        return this.applicationServices.changeUserNameMember(changeNicknameMemberRequest)
    }

    override suspend fun getSharableDevices(page: Int, size: Int): List<DeviceResponse> {
        // Runs the client call on Dispatchers.IO and resumes the caller with its list. Any
        // exception thrown by the call is rethrown to the caller.
        return withContext(Dispatchers.IO) { applicationServices.getListDeviceSharable(page, size) }
    }

    /**
     * This method and getSharingMode read the local database through DAOs rather than the network
     * client, and return the DAO's Single as is.
     */
    override fun getHomeNameById(currentHomeId: Long): Single<String>
            = appDatabase.homeDao().getHomeNameById(currentHomeId)

    override fun getSharingMode(userId: Long, currentHomeId: Long): Single<Int>
            = appDatabase.sharingDao().getSharingMode(userId, currentHomeId)
}
