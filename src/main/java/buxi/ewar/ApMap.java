/*
 * Maps nicknames to per-player statistics in two steps: apelidos links each nickname to a name,
 * and stats, sorted by name, holds the StatsJog2 for that name. A nickname must be registered with
 * putAp before get or put will act on it; get builds an empty StatsJog2 on the first lookup, so
 * several nicknames of one name share one record. size, isEmpty and keySet follow the nicknames,
 * while values and containsValue follow the per-name records.
 */
package buxi.ewar;

import java.io.Serializable;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class ApMap implements Map, Serializable {

	private Map stats = new TreeMap();
	private Map apelidos = new Hashtable();

	public ApMap() {
	}

	@Override
	public void clear() {
		stats.clear();
		apelidos.clear();			
	}

	@Override
	public boolean containsKey(Object key) {
		return apelidos.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return stats.containsValue(value);
	}

	@Override
	public Set entrySet() {
		return null;
	}

	@Override
	public Object get(Object key) {
		if (apelidos.get(key) == null)
			return null;
		
		Object res = stats.get(apelidos.get(key));

		// cria as estatisticas do jogador na primeira consulta
		if (res == null) {
			res = new StatsJog2((String)apelidos.get(key));
			stats.put(apelidos.get(key), res);
		}

		return res;
	}

	@Override
	public boolean isEmpty() {
		return apelidos.isEmpty();
	}

	@Override
	public Set keySet() {
		return apelidos.keySet();
	}

	public Object putAp(String apelido, String nome) {
		return apelidos.put(apelido, nome);
	}

	@Override
	public Object put(Object key, Object value) {
		// An unregistered nickname is dropped with a null return instead of being stored.
		if (!apelidos.containsKey(key))
			return null;
		return stats.put(apelidos.get(key), value);
	}

	@Override
	public void putAll(Map m) {
	}

	@Override
	public Object remove(Object key) {
		return null;
	}

	@Override
	public int size() {
		return apelidos.size(); // como keySet() e isEmpty()
	}

	@Override
	public Collection values() {
		return stats.values();
	}
}
