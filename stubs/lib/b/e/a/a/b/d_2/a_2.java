// Stand-in: a type that only the VML interfaces' signatures name; nothing calls a member of it.
package b.e.a.a.b.d_2;

public interface a_2 {
}
