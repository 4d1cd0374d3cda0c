/*
 * Models the province, city and area tree as nested beans. A province holds CityBean entries, and
 * each city holds its area names as Strings.
 */
package com.dj97.app.mvp.model.entity;

import java.util.List;

/**
 * A province of the province.json asset: [{name, city:[{name, area:[String]}]}].
 */
public class DistrictBean {

    private String name;
    /**
     * Null when a province entry has no city key, so callers must check it before iterating.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {

        private String name;
        /**
         * Areas are plain names rather than beans, so the tree ends at this level.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
