@file:JvmName("SwipeRefreshBindings")

