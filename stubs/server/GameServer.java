// Stand-in for the Kaamelott Koombat game server (game-server.example), which is not available.
// It answers the app's query-string API from in-memory state: players, combats, quotes, messages.
// Run: java stubs/server/GameServer.java [port]   (default 8080, binds 127.0.0.1 only)
// Tests: GameServer.start(port) returns the started HttpServer (port 0 picks a free port).
// A player is online when seen in the last 5 minutes (system property koombat.online.seconds).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class GameServer {

    private static final String BAD = "Bad request";
    private static final int ROUNDS = 8;
    private static final DateTimeFormatter LABEL_TIME =
            DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneId.systemDefault());
    private static final DateTimeFormatter RESULT_TIME =
            DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withZone(ZoneId.systemDefault());

    /** Request types and the parameters each one needs (absent or empty means "Bad request"). */
    private static final Map<String, List<String>> TYPES = Map.ofEntries(
            Map.entry("testco", List.of()),
            Map.entry("chk_tkn", List.of()),
            Map.entry("create_account", List.of()),
            Map.entry("get_more_infos", List.of()),
            Map.entry("init", List.of("token")),
            Map.entry("valid_account", List.of("token")),
            Map.entry("set_sexe", List.of("token", "sexe")),
            Map.entry("get_profil", List.of("token")),
            Map.entry("get_msg", List.of("token")),
            Map.entry("liste", List.of("token")),
            Map.entry("liste_hl", List.of("token")),
            Map.entry("get_palmares", List.of("token")),
            Map.entry("get_my_fights", List.of("token")),
            Map.entry("ask_koombat", List.of("token", "adv")),
            Map.entry("get_liste_duels", List.of("token")),
            Map.entry("acpt_koombat", List.of("token", "token_kk")),
            Map.entry("get_cit_koombat", List.of("token", "token_kk")),
            Map.entry("sbmt_rep_koombat", List.of("token", "token_kk", "cit")),
            Map.entry("abd_koombat", List.of("token", "token_kk")),
            Map.entry("result_koombat", List.of("token", "token_kk")));

    public record Quote(int id, String speaker, String text) {}

    /** Made-up quotes (not from the series); speakers are names the app offers as answers. */
    public static final List<Quote> QUOTES = List.of(
            new Quote(1, "Arthur", "On ne part pas en quête le ventre vide, c'est la première règle."),
            new Quote(2, "Perceval", "Moi, les cartes, je les lis à l'envers : comme ça je sais d'où on revient."),
            new Quote(3, "Karadoc", "Le fromage, ça se respecte. On ne le coupe pas pendant une réunion."),
            new Quote(4, "Leodagan", "Si la muraille tient encore debout, c'est qu'on n'a pas tapé assez fort."),
            new Quote(5, "Merlin", "J'ai raté la potion, mais elle sent très bon, c'est déjà ça."),
            new Quote(6, "Guenievre", "Les chevaliers parlent beaucoup de bravoure à l'heure du goûter."),
            new Quote(7, "Kadoc", "Les poules, elles comptent mieux que moi, mais elles le disent pas."),
            new Quote(8, "Dagonet", "Je ne suis pas en retard, c'est la table qui est en avance."),
            new Quote(9, "LaDameduLac", "Je veux bien apparaître, mais pas au milieu de la soupe."),
            new Quote(10, "Loth", "Trahir, c'est un métier : il faut se lever tôt et avoir de bonnes chaussures."));

    private static final String INFO_HTML = """
            <!DOCTYPE html>
            <html lang="fr"><head><meta charset="UTF-8"><title>Kaamelott Koombat</title></head>
            <body>
            <h1>Kaamelott Koombat</h1>
            <h2>Le duel</h2>
            <p>Défiez un autre joueur. Chaque duel se joue en 8 manches : à chaque manche une citation
            s'affiche et vous avez 30 secondes pour deviner quel personnage l'a prononcée.</p>
            <p>Votre adversaire joue ses 8 manches de son côté ; celui qui a le plus de bonnes réponses
            gagne le combat. Abandonner, c'est perdre.</p>
            <h2>Le classement</h2>
            <p>Chaque bonne réponse rapporte 1 point. Le vainqueur gagne 10 points et 5 pièces d'or,
            en cas d'égalité chacun gagne 5 points et 2 pièces d'or. Le palmarès classe les joueurs
            par points, puis par or.</p>
            </body></html>
            """;

    private static final class Player {
        final int id;
        final String pseudo;
        final String token;
        final long registered;
        boolean active;
        int sexe = 1;
        int points;
        int gold;
        long lastSeen;
        final List<String> unread = new ArrayList<>();

        Player(int id, String pseudo, String token, long now) {
            this.id = id;
            this.pseudo = pseudo;
            this.token = token;
            this.registered = now;
            this.lastSeen = now;
        }
    }

    /** One player's side of a combat. */
    private static final class Side {
        final Player player;
        final Set<Integer> served = new HashSet<>();
        int count;
        Quote last;
        boolean answered;
        int right;
        boolean finished;

        Side(Player player) {
            this.player = player;
        }
    }

    private static final class Combat {
        final String token;
        final Side attacker;
        final Side defender;
        final long created;
        boolean accepted;
        boolean finished;
        Player winner; // null with finished = tie

        Combat(String token, Player attacker, Player defender, long now) {
            this.token = token;
            this.attacker = new Side(attacker);
            this.defender = new Side(defender);
            this.created = now;
        }

        Side side(Player p) {
            return attacker.player == p ? attacker : defender.player == p ? defender : null;
        }

        Side other(Side s) {
            return s == attacker ? defender : attacker;
        }

        String winnerName() {
            return winner == null ? "Egalité" : winner.pseudo;
        }
    }

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private final List<Player> players = new ArrayList<>();
    private final Map<String, Player> playersByToken = new HashMap<>();
    private final List<Combat> combats = new ArrayList<>();
    private final Map<String, Combat> combatsByToken = new HashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Game server stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts an independent server (its own state) on 127.0.0.1; port 0 picks a free port. */
    public static HttpServer start(int port) throws IOException {
        GameServer game = new GameServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", game::handle);
        server.setExecutor(null);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String type = query.keySet().stream().filter(TYPES::containsKey).findFirst().orElse(null);
            String body;
            synchronized (lock) {
                body = reply(type, query, Instant.now().getEpochSecond());
            }
            byte[] bytes = body.getBytes(UTF_8);
            String contentType = "get_more_infos".equals(type) ? "text/html" : "text/plain";
            exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** key=value pairs split on '&', URL-decoded as UTF-8; a bare key has value "". First one wins. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        // The request line is read byte per char: put back any raw (unencoded) UTF-8 bytes.
        raw = new String(raw.getBytes(ISO_8859_1), UTF_8);
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            query.putIfAbsent(decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private String reply(String type, Map<String, String> q, long now) {
        Player me = playersByToken.get(q.getOrDefault("token", ""));
        if (me != null) {
            me.lastSeen = now;
        }
        if (type == null || TYPES.get(type).stream().anyMatch(p -> q.getOrDefault(p, "").isEmpty())) {
            return BAD;
        }
        switch (type) {
            case "testco": return "OK";
            case "chk_tkn": return me != null ? "0" : "1";
            case "create_account": return createAccount(q.getOrDefault("username", "").trim(), now);
            case "get_more_infos": return INFO_HTML;
            default: break;
        }
        if (me == null) {
            return "1";
        }
        switch (type) {
            case "init": return "0";
            case "valid_account": me.active = true; return "0";
            case "set_sexe": return setSexe(me, q.get("sexe"));
            case "get_profil": return me.pseudo + "#" + me.points + "#" + me.gold + "#" + me.registered;
            case "get_msg": return messages(me);
            case "liste": return listPlayers(me, true, now);
            case "liste_hl": return listPlayers(me, false, now);
            case "get_palmares": return ranking();
            case "get_my_fights": return myFights(me);
            case "ask_koombat": return challenge(me, q.get("adv"), now);
            case "get_liste_duels": return duels(me);
            default: break;
        }
        Combat c = combatsByToken.get(q.get("token_kk"));
        Side side = c == null ? null : c.side(me);
        if (side == null) {
            return "1";
        }
        switch (type) {
            case "acpt_koombat": return accept(c, side);
            case "get_cit_koombat": return serveQuote(c, side);
            case "sbmt_rep_koombat": return answer(c, side, q.get("cit"), q.getOrDefault("rep", ""));
            case "abd_koombat": return abandon(c, side);
            case "result_koombat": return result(c);
            default: return BAD;
        }
    }

    private String createAccount(String username, long now) {
        boolean taken = players.stream().anyMatch(p -> p.pseudo.equalsIgnoreCase(username));
        if (username.isEmpty() || username.contains("#") || username.contains("|") || taken) {
            return "1";
        }
        Player p = new Player(players.size() + 1, username, newToken(), now);
        players.add(p);
        playersByToken.put(p.token, p);
        return p.token;
    }

    private static String setSexe(Player me, String sexe) {
        if (!sexe.equals("1") && !sexe.equals("2")) {
            return BAD;
        }
        me.sexe = Integer.parseInt(sexe);
        return "0";
    }

    private static String messages(Player me) {
        String text = String.join("\r\n", me.unread);
        me.unread.clear();
        return text.isEmpty() ? "1" : text;
    }

    private String listPlayers(Player me, boolean online, long now) {
        return orOne(players.stream()
                .filter(p -> p != me && (now - p.lastSeen < Long.getLong("koombat.online.seconds", 5 * 60)) == online)
                .map(p -> p.id + "#" + p.pseudo));
    }

    private String ranking() {
        return orOne(combats.stream()
                .filter(c -> c.finished)
                .flatMap(c -> Stream.of(c.attacker.player, c.defender.player))
                .distinct()
                .sorted(Comparator.comparingInt((Player p) -> -p.points)
                        .thenComparingInt(p -> -p.gold)
                        .thenComparingInt(p -> p.id))
                .map(p -> p.id + "#" + p.pseudo + "#" + p.points + "#" + p.gold));
    }

    private String myFights(Player me) {
        return orOne(combats.stream()
                .filter(c -> c.side(me) != null)
                .map(c -> "Combat du " + LABEL_TIME.format(Instant.ofEpochSecond(c.created))
                        + "#" + c.attacker.player.pseudo + "#" + c.defender.player.pseudo
                        + "#" + (c.finished ? c.winnerName() : "-1")));
    }

    private String challenge(Player me, String adv, long now) {
        Player other = players.stream().filter(p -> String.valueOf(p.id).equals(adv)).findFirst().orElse(null);
        if (other == null || other == me) {
            return "1";
        }
        if (combats.stream().anyMatch(c -> !c.finished && c.side(me) != null && c.side(other) != null)) {
            return "-1";
        }
        Combat c = new Combat(newToken(), me, other, now);
        combats.add(c);
        combatsByToken.put(c.token, c);
        other.unread.add(me.pseudo + " vous a lancé un défi !");
        return c.token;
    }

    private String duels(Player me) {
        return orOne(combats.stream()
                .filter(c -> c.defender.player == me && !c.accepted && !c.finished)
                .map(c -> c.token + "#" + c.attacker.player.pseudo + "#Défi de " + c.attacker.player.pseudo));
    }

    private static String accept(Combat c, Side side) {
        if (side != c.defender || c.finished) {
            return "1";
        }
        c.accepted = true;
        return "0";
    }

    private String serveQuote(Combat c, Side side) {
        if (c.finished || side.count >= ROUNDS) {
            return "1";
        }
        List<Quote> fresh = QUOTES.stream().filter(x -> !side.served.contains(x.id())).toList();
        List<Quote> pool = fresh.isEmpty() ? QUOTES : fresh;
        Quote quote = pool.get(random.nextInt(pool.size()));
        side.served.add(quote.id());
        side.count++;
        side.last = quote;
        side.answered = false;
        return quote.id() + "#" + quote.text();
    }

    private static String answer(Combat c, Side side, String cit, String rep) {
        if (c.finished) {
            return "-1";
        }
        if (side.last == null || side.answered || !String.valueOf(side.last.id()).equals(cit)) {
            return "0";
        }
        side.answered = true;
        boolean right = rep.equals(side.last.speaker());
        if (right) {
            side.right++;
        }
        if (side.count < ROUNDS) {
            return right ? "2" : "1";
        }
        side.finished = true;
        Side other = c.other(side);
        if (!other.finished) {
            return "5";
        }
        end(c, side.right == other.right ? null : side.right > other.right ? side.player : other.player);
        return right ? "4" : "3";
    }

    private static String abandon(Combat c, Side side) {
        if (c.finished) {
            return "-1";
        }
        end(c, c.other(side).player);
        return "0";
    }

    private static String result(Combat c) {
        if (!c.finished) {
            return "-1";
        }
        return RESULT_TIME.format(Instant.ofEpochSecond(c.created)) + "|" + c.attacker.player.pseudo
                + "|" + c.defender.player.pseudo + "|" + c.winnerName();
    }

    /** Ends the combat (winner null = tie), awards points and gold, and leaves a message for both. */
    private static void end(Combat c, Player winner) {
        c.finished = true;
        c.winner = winner;
        for (Side side : List.of(c.attacker, c.defender)) {
            Player p = side.player;
            p.points += side.right;
            if (winner == null) {
                p.points += 5;
                p.gold += 2;
            } else if (winner == p) {
                p.points += 10;
                p.gold += 5;
            }
            p.unread.add("Combat contre " + c.other(side).player.pseudo + " terminé : "
                    + (winner == null ? "égalité" : winner.pseudo + " gagne"));
        }
    }

    private static String orOne(Stream<String> items) {
        String joined = items.collect(Collectors.joining("|"));
        return joined.isEmpty() ? "1" : joined;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }
}
