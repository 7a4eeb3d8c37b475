/*
 * Holds the parsed rotation reply: a list of ad units, each with provider details and attributes,
 * plus a group in meta and a ret code with an error string.
 */
package com.core.network.pojo.response;

import java.util.List;

public class AdmediatorRotationResponse {
	public List<Unit> data;
	public Meta meta;

	public int ret;
	public String error;

	public class Meta {
		public String group;
	}

	public class Unit {
		public int id;
		public String provider_title;
		public String provider_id;
		public UnitAttributes attributes;
		/**
		 * Predicted revenue and precision arrive as strings, so callers must parse them to use
		 * them as numbers.
		 */
		public String predicted_revenue;
		public String predicted_precision;
		public int is_mediation;
	}

	public class UnitAttributes {
		public String provider_placement_id;
		public String block_id;
		public String type;
		public String native_template_id;
	}
}
