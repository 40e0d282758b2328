// Stand-in for the engine's vertex buffer manager (not the real engine; it draws nothing).
package f.a.f.e;

public class e_2 {
}
