package vn.briveren.ONEHome.data.network.model.response

/**
 * The reply to a feedback upload; callers only wait for it to arrive.
 */
class FeedBackResponse
