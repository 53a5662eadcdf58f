package app.point

/** The day (yyyyMMdd) each member last dismissed or opened the garapon banner, by customer number. */
data class SaveDataPoint(val savedDates: Map<String, Int>)
