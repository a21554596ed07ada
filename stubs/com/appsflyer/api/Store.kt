// Stand-in for AppsFlyer's purchase connector, a billing service.
package com.appsflyer.api

enum class Store { GOOGLE }
