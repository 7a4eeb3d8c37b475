/*
 * Plain data holder for a rotation reply: a status code, error text, a Meta with a group string,
 * and a list of Unit entries, each with an id, several string fields and nested UnitAttributes.
 */
package com.ixsania.network.pojo.response;

import java.util.List;

public class AdmediatorRotationResponse {
    public  int ret;
    public  String error;
    public  Meta meta;
    public List<Unit> data;

    public class Meta {
        public  String group;
    }

    public class Unit{
        public  int id;
        public  String predicted_precision;
        public  String predicted_revenue;
        public  String provider_id;
        public  String provider_title;
        public  UnitAttributes attributes;
    }

    public class UnitAttributes{
        public  String amazon_placement_id;
        public  String block_id;
        public  String native_template_id;
        public  String provider_placement_id;
        public  String type;
    }
}
