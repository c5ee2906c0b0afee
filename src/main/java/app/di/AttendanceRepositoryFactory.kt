/*
 * Koin definition that builds AttendanceRepository, with its single argument supplied by get().
 */
package app.di

import app.attendance.AttendanceRepository
import org.koin.core.definition.Definition

val AttendanceRepositoryFactory: Definition<AttendanceRepository> = { AttendanceRepository(get()) }
