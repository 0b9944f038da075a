/*
 * Holds display text: color names indexed from 1, with "nil" at 0, and short objective labels
 * whose entries 1 to 6 follow the same color order.
 */
package buxi.ewar;

class Consts {
	public static String[] Cores = { "nil", "Amarelo", "Azul", "Branco", "Preto", "Verde", "Vermelho" };
	public static String[] ObjTexto = { "Se matar", 
		"Matar Am",
		"Matar Az",
		"Matar Br",
		"Matar Pr",
		"Matar Vd",
		"Matar Vm",
		
		"18/2",  "24",
		
		"Asi+AS", "Eur+AS+1",
		
		"Eur+Oc+1",  "Asi+Afr",
		
		"AN+Oc",  "AN+Afr" };
}
