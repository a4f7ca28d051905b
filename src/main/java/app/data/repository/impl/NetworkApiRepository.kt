package app.data.repository.impl

import app.data.network.api.NetworkApi
import app.repository.UsageStatsSource

class NetworkApiRepository(val network: NetworkApi) : UsageStatsSource {

}
