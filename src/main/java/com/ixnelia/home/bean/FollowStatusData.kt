package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /yellowpages/follow/followOrg.
 */
class FollowStatusData : BaseResponseBean()
