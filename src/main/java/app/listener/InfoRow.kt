package app.listener

// one row of the device details lists: a name and its value
class InfoRow(val first: String, val second: String)
