/*
 * Holds one stored metric input row: metric type, integer value, day date, logged instant,
 * timezone offset and optional notes. CallaRoQuery builds these from cursor rows, and CallaRoDao
 * inserts them. Equality covers all six fields.
 */
package app.callaRo;


import com.zenmetec.challenges.data.user_metric_input.Notes;

import java.time.Instant;

import com.zenmetec.challenges.data.model.MindfulMetric;


public final class CallaRoEntity {
	public final MindfulMetric type;
	public final int value;
	public final int dayDate;
	public final Instant loggedTimeStamp;
	public final float loggedTimezoneOffset;
	public final Notes notes;

	public CallaRoEntity(
			MindfulMetric type, int value, int dayDate, Instant loggedTimeStamp,
			float loggedTimezoneOffset, Notes notes) {
		// Type and timestamp are required and throw at construction when null. Notes may be null,
		// and equals and hashCode both handle that.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loggedTimeStamp, "loggedTimeStamp");
		this.type = type;
		this.value = value;
		this.dayDate = dayDate;
		this.loggedTimeStamp = loggedTimeStamp;
		this.loggedTimezoneOffset = loggedTimezoneOffset;
		this.notes = notes;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CallaRoEntity)) {
			return false;
		}
		CallaRoEntity that = (CallaRoEntity) other;
		if (this.type != that.type) {
			return false;
		}
		if (this.value != that.value) {
			return false;
		}
		if (this.dayDate != that.dayDate) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.loggedTimeStamp, that.loggedTimeStamp)) {
			return false;
		}
		// Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
		if (Float.compare(this.loggedTimezoneOffset, that.loggedTimezoneOffset) != 0) {
			return false;
		}
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.notes, that.notes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The fields are folded in declaration order, multiplying by 31 between them.
		int hash = this.type.hashCode() * 31;
		int hash2 = (Integer.hashCode(this.value) + hash) * 31;
		int hash3 = (Integer.hashCode(this.dayDate) + hash2) * 31;
		int hash4 = (this.loggedTimeStamp.hashCode() + hash3) * 31;
		int hash5 = (Float.hashCode(this.loggedTimezoneOffset) + hash4) * 31;
		Notes notes = this.notes;
		// Notes contribute through their values list, and null notes add 0.
		int hash6 = notes == null ? 0 : notes.getValues().hashCode();
		return hash5 + hash6;
	}

	@Override
	public final String toString() {
		return "CallaRoEntity(type=" + this.type + ", value=" + this.value + ", dayDate=" + this.dayDate + ", loggedTimeStamp=" + this.loggedTimeStamp + ", loggedTimezoneOffset=" + this.loggedTimezoneOffset + ", notes=" + this.notes + ")";
	}
}
