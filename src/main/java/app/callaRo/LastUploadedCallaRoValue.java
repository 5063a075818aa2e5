/*
 * Records the value last uploaded for a metric type on a day. CallaRoQuery's default kind reads
 * it, and insertLastUploadedValue writes it. Equality and hash cover type, day and value.
 */
package app.callaRo;


import com.zenmetec.challenges.data.model.MindfulMetric;

public final class LastUploadedCallaRoValue {
	public final MindfulMetric type;
	public final int dayDate;
	public final int value;

	public LastUploadedCallaRoValue(MindfulMetric type, int dayDate, int value) {
		// A null type throws before any field is assigned.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
		this.type = type;
		this.dayDate = dayDate;
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LastUploadedCallaRoValue)) {
			return false;
		}
		LastUploadedCallaRoValue that = (LastUploadedCallaRoValue) other;
		if (this.type != that.type) {
			return false;
		}
		if (this.dayDate != that.dayDate) {
			return false;
		}
		return this.value == that.value;
	}

	@Override
	public final int hashCode() {
		// The day and the value are folded into the type's hash with 31 as the multiplier.
		int hash = this.type.hashCode() * 31;
		int hash2 = (Integer.hashCode(this.dayDate) + hash) * 31;
		return Integer.hashCode(this.value) + hash2;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LastUploadedCallaRoValue(type=");
		sb.append(this.type);
		sb.append(", dayDate=");
		sb.append(this.dayDate);
		sb.append(", value=");
		return sb.append(this.value).append(")").toString();
	}
}
