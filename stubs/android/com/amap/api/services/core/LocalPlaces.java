// Stand-in for the AMap search services' place data (com.amap.api.services.core): a small local table of places that the geocode and POI searches answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocalPlaces {
    public static final class Place {
        public final String name, district, city, cityCode, province, provinceCode;
        public final double latitude, longitude;

        Place(String name, String district, String city, String cityCode, String province, String provinceCode,
              double latitude, double longitude) {
            this.name = name;
            this.district = district;
            this.city = city;
            this.cityCode = cityCode;
            this.province = province;
            this.provinceCode = provinceCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String address() {
            return city + district + name;
        }

        public PoiItem toPoiItem() {
            // The POI id is built from the city code and the name, so it is not an id that the
            // AMap service issues.
            PoiItem item = new PoiItem(cityCode + "-" + name, new LatLonPoint(latitude, longitude), name, address());
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setProvinceName(province);
            item.setProvinceCode(provinceCode);
            return item;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("钟楼", "碑林区", "西安市", "029", "陕西省", "610000", 34.26100, 108.94230),
            new Place("西安北站", "未央区", "西安市", "029", "陕西省", "610000", 34.37670, 108.93810),
            new Place("大雁塔", "雁塔区", "西安市", "029", "陕西省", "610000", 34.21930, 108.95980),
            new Place("天安门", "东城区", "北京市", "010", "北京市", "110000", 39.90870, 116.39750),
            new Place("人民广场", "黄浦区", "上海市", "021", "上海市", "310000", 31.23040, 121.47370),
            new Place("广州塔", "海珠区", "广州市", "020", "广东省", "440000", 23.10660, 113.32450),
            new Place("美兰国际机场", "美兰区", "海口市", "0898", "海南省", "460000", 19.93490, 110.45900),
            new Place("海口火车站", "秀英区", "海口市", "0898", "海南省", "460000", 20.02890, 110.16600));

    private LocalPlaces() {
    }

    /** Great-circle metres between two points. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** The table's place nearest to the point, or null when none is within maxMetres. */
    public static Place nearest(LatLonPoint point, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place p : PLACES) {
            double d = distance(point.getLatitude(), point.getLongitude(), p.latitude, p.longitude);
            if (d <= bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Places whose name or address holds the keyword, or whose name the keyword holds, within city when given. */
    public static List<Place> find(String keyword, String city) {
        List<Place> out = new ArrayList<>();
        for (Place p : PLACES) {
            boolean inCity = city == null || city.isEmpty() || city.equals(p.cityCode) || p.city.startsWith(city);
            if (inCity && (p.address().contains(keyword) || keyword.contains(p.name))) out.add(p);
        }
        return out;
    }
}
