/*
 * Declares an empty Room DAO interface: it defines no queries or writes.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao

@Dao
interface AddressBookDao
