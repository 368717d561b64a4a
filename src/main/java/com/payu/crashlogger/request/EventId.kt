/*
 * Wraps a UUID and generates a random one when none is given. Equality and hash follow the UUID,
 * and toString gives its 32 hex digits without dashes.
 */
package com.payu.crashlogger.request

import java.util.UUID

class EventId @JvmOverloads constructor(uuid: UUID? = null) {
    val uuid = uuid ?: UUID.randomUUID()

    companion object {
        val NIL_UUID = UUID(0, 0)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val eventId = other as EventId
        if (uuid.compareTo(eventId.uuid) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString(): String {
        return uuid.toString().replace("-", "")
    }
}
