/*
 * Part of the stand-in for the bus data service (see BusServer): the data it answers from and the
 * rules it computes by. The data files live in stubs/data/ (on the class path as /stubs/data/, or
 * in the directory the setting "bus.data" names): bus.json holds the cities (pinyin key/full/first
 * and a centre), named places, stations with coordinates, and lines with their stations both ways
 * and their timetable (first/last departure and headway, or the departure times).
 */
package stubs.bus;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BusData {
    /** Bus speed between stations, metres a minute. */
    public static final double SPEED = 300;
    /** Minutes a bus stands at each station (and at the first before it leaves). */
    public static final double DWELL = 0.5;
    static final double WALK_SPEED = 80;
    /** Furthest walk to or from a plan's stations, and between the stations of a transfer (metres). */
    static final double WALK_RADIUS = 800;
    static final double TRANSFER_WALK = 300;
    static final double NEARBY_RADIUS = 1500;
    static final int NEARBY_COUNT = 10;
    static final int PLAN_COUNT = 5;

    static final class City {
        String cityid, city, key, full, first;
        double lat, lng;
    }

    /** A named place, or a station (sid set). */
    static final class Place {
        String sid, cityid, name, district, address;
        double lat, lng;
    }

    static final class Line {
        String id, cityid, name, fare, first, last;
        int headway;
        List<String> times, up, down;
        transient Direction[] directions;

        /** Departures from either terminus, minutes of the day. */
        List<Integer> departures() {
            List<Integer> out = new ArrayList<>();
            if (times != null) {
                for (String t : times) {
                    out.add(minute(t));
                }
            } else {
                for (int t = minute(first); t <= minute(last); t += headway) {
                    out.add(t);
                }
            }
            return out;
        }
    }

    /** One way of a line (0 up, 1 down): its stations and how far along the line each lies. */
    static final class Direction {
        final Line line;
        final int dir;
        final List<Place> stops;
        final double[] at;

        Direction(Line line, int dir, List<Place> stops) {
            this.line = line;
            this.dir = dir;
            this.stops = stops;
            at = new double[stops.size()];
            for (int i = 1; i < at.length; i++) {
                Place a = stops.get(i - 1);
                Place b = stops.get(i);
                at[i] = at[i - 1] + distance(a.lat, a.lng, b.lat, b.lng);
            }
        }

        String strid() {
            return line.id + "_" + dir;
        }

        Direction other() {
            return line.directions[1 - dir];
        }

        int indexOf(String name) {
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).name.equals(name)) {
                    return i;
                }
            }
            return -1;
        }

        /** Minutes from leaving the first station to reaching station i. */
        double arrival(int i) {
            return i == 0 ? 0 : at[i] / SPEED + (i - 1) * DWELL;
        }

        /** When buses reach station i, minutes of the day. */
        List<Integer> timesAt(int i) {
            List<Integer> out = new ArrayList<>();
            for (int departure : line.departures()) {
                out.add((departure + (int) Math.round(arrival(i))) % 1440);
            }
            return out;
        }

        /**
         * A bus elapsed minutes after it left the first station: {lat, lng, dis_stat (1-based
         * index of the station it stands at or heads to), metres to that station, elapsed}; null
         * when it is not on the line.
         */
        double[] busAt(double elapsed) {
            int last = stops.size() - 1;
            if (elapsed < -DWELL || elapsed >= arrival(last) + DWELL) {
                return null;
            }
            if (elapsed < 0) {
                return new double[] {stops.get(0).lat, stops.get(0).lng, 1, 0, elapsed};
            }
            for (int i = 1; i <= last; i++) {
                if (elapsed < arrival(i)) {
                    double left = i == 1 ? 0 : arrival(i - 1) + DWELL;
                    double f = (elapsed - left) * SPEED / (at[i] - at[i - 1]);
                    Place a = stops.get(i - 1);
                    Place b = stops.get(i);
                    return new double[] {a.lat + f * (b.lat - a.lat), a.lng + f * (b.lng - a.lng), i + 1,
                            (1 - f) * (at[i] - at[i - 1]), elapsed};
                }
                if (elapsed < arrival(i) + DWELL) {
                    return new double[] {stops.get(i).lat, stops.get(i).lng, i + 1, 0, elapsed};
                }
            }
            return null;
        }
    }

    /** A ride from stop from to stop to of dir, after walking walk metres to the first. */
    static final class Leg {
        final Direction dir;
        final int from, to;
        final double walk;

        Leg(Direction dir, int from, int to, double walk) {
            this.dir = dir;
            this.from = from;
            this.to = to;
            this.walk = walk;
        }
    }

    static final class Plan {
        final List<Leg> legs;
        final double walkToEnd;
        final double minutes;

        Plan(List<Leg> legs, double walkToEnd) {
            this.legs = legs;
            this.walkToEnd = walkToEnd;
            double m = walkToEnd / WALK_SPEED;
            for (Leg leg : legs) {
                m += leg.walk / WALK_SPEED + leg.dir.arrival(leg.to) - leg.dir.arrival(leg.from);
            }
            minutes = m;
        }
    }

    List<City> cities;
    List<Place> places;
    List<Place> stations;
    List<Line> lines;

    /** Reads bus.json and lays out each line's two directions. */
    static BusData load() {
        BusData data = new Gson().fromJson(read("bus.json"), BusData.class);
        Map<String, Place> bySid = new HashMap<>();
        for (Place s : data.stations) {
            bySid.put(s.sid, s);
        }
        for (Line line : data.lines) {
            List<Place> up = new ArrayList<>();
            List<Place> down = new ArrayList<>();
            line.up.forEach(sid -> up.add(bySid.get(sid)));
            line.down.forEach(sid -> down.add(bySid.get(sid)));
            line.directions = new Direction[] {new Direction(line, 0, up), new Direction(line, 1, down)};
        }
        return data;
    }

    /** The text of a data file: from the directory the setting "bus.data" names, else the class path. */
    public static String read(String name) {
        String dir = System.getProperty("bus.data", "");
        try (InputStream in = dir.isEmpty() ? BusData.class.getResourceAsStream("/stubs/data/" + name)
                : new FileInputStream(new File(dir, name))) {
            if (in == null) {
                throw new FileNotFoundException("/stubs/data/" + name + " on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The lines of the city, or all when no city has that id. */
    List<Line> linesIn(String cityId) {
        boolean known = cities.stream().anyMatch(c -> c.cityid.equals(cityId));
        List<Line> out = new ArrayList<>();
        for (Line line : lines) {
            if (!known || line.cityid.equals(cityId)) {
                out.add(line);
            }
        }
        return out;
    }

    Direction direction(String strid) {
        for (Line line : lines) {
            for (Direction d : line.directions) {
                if (d.strid().equals(strid)) {
                    return d;
                }
            }
        }
        return null;
    }

    /** Stations of the city (all when no city has that id) within NEARBY_RADIUS, nearest first. */
    List<Place> nearby(String cityId, double lat, double lng) {
        boolean known = cities.stream().anyMatch(c -> c.cityid.equals(cityId));
        List<Place> out = new ArrayList<>();
        for (Place s : stations) {
            if ((!known || s.cityid.equals(cityId)) && distance(lat, lng, s.lat, s.lng) <= NEARBY_RADIUS) {
                out.add(s);
            }
        }
        out.sort(Comparator.comparingDouble(s -> distance(lat, lng, s.lat, s.lng)));
        return out.subList(0, Math.min(NEARBY_COUNT, out.size()));
    }

    /** Names of the lines that stop at the station. */
    List<String> lineNames(Place station) {
        List<String> out = new ArrayList<>();
        for (Line line : lines) {
            if (line.up.contains(station.sid) || line.down.contains(station.sid)) {
                out.add(line.name);
            }
        }
        return out;
    }

    String cityName(String cityId) {
        for (City c : cities) {
            if (c.cityid.equals(cityId)) {
                return c.city;
            }
        }
        return "";
    }

    /**
     * Places and stations of the city named city (all when none is) matching name: the same name
     * first, then the same address, then names holding it or held in it, then addresses holding it.
     */
    List<Place> match(String city, String name) {
        String wanted = city.replace("市", "");
        boolean known = cities.stream().anyMatch(c -> c.city.replace("市", "").equals(wanted));
        List<Place> all = new ArrayList<>(places);
        all.addAll(stations);
        List<Place> out = new ArrayList<>();
        for (int rank = 0; rank < 4 && !name.isEmpty(); rank++) {
            for (Place p : all) {
                boolean hit = rank == 0 ? p.name.equals(name) : rank == 1 ? p.address.equals(name)
                        : rank == 2 ? p.name.contains(name) || name.contains(p.name) : p.address.contains(name);
                if (hit && !out.contains(p) && (!known || cityName(p.cityid).replace("市", "").equals(wanted))) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    /**
     * Bus plans from one position to another, quickest first: on one line when any line serves
     * both ends, else with one transfer (the best per line and per pair of lines).
     */
    List<Plan> plans(double fromLat, double fromLng, double toLat, double toLng) {
        List<Direction> all = new ArrayList<>();
        for (Line line : lines) {
            all.add(line.directions[0]);
            all.add(line.directions[1]);
        }
        List<Plan> found = new ArrayList<>();
        for (Direction d : all) {
            Plan best = null;
            for (int i = 0; i < d.stops.size(); i++) {
                double w = walk(fromLat, fromLng, d.stops.get(i));
                for (int j = i + 1; j < d.stops.size() && w <= WALK_RADIUS; j++) {
                    double w2 = walk(toLat, toLng, d.stops.get(j));
                    if (w2 <= WALK_RADIUS) {
                        best = quicker(best, new Plan(List.of(new Leg(d, i, j, w)), w2));
                    }
                }
            }
            add(found, best);
        }
        boolean direct = !found.isEmpty();
        for (Direction d1 : all) {
            for (Direction d2 : all) {
                if (!direct && d1.line != d2.line) {
                    add(found, transfer(d1, d2, fromLat, fromLng, toLat, toLng));
                }
            }
        }
        found.sort(Comparator.comparingDouble(p -> p.minutes));
        return found.subList(0, Math.min(PLAN_COUNT, found.size()));
    }

    private static Plan transfer(Direction d1, Direction d2, double fromLat, double fromLng, double toLat, double toLng) {
        Plan best = null;
        for (int i = 0; i < d1.stops.size(); i++) {
            double w = walk(fromLat, fromLng, d1.stops.get(i));
            for (int k = i + 1; k < d1.stops.size() && w <= WALK_RADIUS; k++) {
                Place change = d1.stops.get(k);
                for (int m = 0; m < d2.stops.size(); m++) {
                    double wt = walk(change.lat, change.lng, d2.stops.get(m));
                    for (int l = m + 1; l < d2.stops.size() && wt <= TRANSFER_WALK; l++) {
                        double w2 = walk(toLat, toLng, d2.stops.get(l));
                        if (w2 <= WALK_RADIUS) {
                            best = quicker(best, new Plan(List.of(new Leg(d1, i, k, w), new Leg(d2, m, l, wt)), w2));
                        }
                    }
                }
            }
        }
        return best;
    }

    private static Plan quicker(Plan a, Plan b) {
        return a == null || b.minutes < a.minutes ? b : a;
    }

    private static void add(List<Plan> plans, Plan plan) {
        if (plan != null) {
            plans.add(plan);
        }
    }

    private static double walk(double lat, double lng, Place p) {
        return distance(lat, lng, p.lat, p.lng);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static int minute(String hhmm) {
        String[] parts = hhmm.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    static String hhmm(int minute) {
        return String.format(Locale.ROOT, "%02d:%02d", minute / 60, minute % 60);
    }
}
